package links

/** The path resolved against the base URL ("https://host/api/" + "docs/1" or "/docs/1"). */
fun joinUrl(baseUrl: String, path: String): String =
    if (path.startsWith("http://") || path.startsWith("https://")) path else baseUrl.trimEnd('/') + "/" + path.trimStart('/')
