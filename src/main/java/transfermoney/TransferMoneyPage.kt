package transfermoney

/** The transfer pager adapter's name for the container's pages. */
typealias TransferMoneyPage = pages.TransferPage
