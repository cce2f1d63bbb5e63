package app.virtualcard.ui2

/**
 * Запрос к API бэкенда.
 * @param method - HTTP метод (GET, POST и т.д.), не сохраняется
 * @property url - URL эндпоинта
 * @property params - параметры запроса
 */
class ApiRequest(method: String, val url: String, val params: String)
