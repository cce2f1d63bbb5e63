package com.dorsalin.sdk.models

/** Told of the actions the user takes on the SDK's in-app messages. */
interface InAppMessageCallback
