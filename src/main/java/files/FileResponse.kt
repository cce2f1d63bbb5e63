package files

import java.io.InputStream

/** A downloaded file's content. */
class FileResponse(val stream: InputStream)
