package service

/**
 * Retrofit API of the service repository; its callers name no endpoint of it.
 */
interface ServiceApi
