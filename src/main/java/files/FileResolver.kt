package files

/** Resolves the files a ticket's attachments point at; the desk's synchronizer takes it. */
class FileResolver
