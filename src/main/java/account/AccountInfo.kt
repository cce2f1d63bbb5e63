package account

/** The account that AccountSource.getAccount() returns; no caller reads a member of it. */
class AccountInfo
