package app.checker

interface ValueCallback2 {
    fun accept(value: Any)
}
