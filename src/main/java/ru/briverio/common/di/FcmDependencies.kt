package ru.briverio.common.di

/** What the application hands the push service's component, under this class in its dependency map. */
interface FcmDependencies
