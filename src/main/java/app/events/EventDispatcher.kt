package app.events

import kotlinx.coroutines.CoroutineDispatcher

class EventDispatcher(private val dispatcher: CoroutineDispatcher)
