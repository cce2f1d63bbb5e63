package services

/** The service a DependencyHolder keeps once something assigns it. */
interface Service
