/*
 * Holds a single ServiceRepository, exposed as a read-only property.
 */
package dashboard

import domain.ServiceRepository

public class ServiceRepositoryHolder(
    val serviceRepository: ServiceRepository
)
