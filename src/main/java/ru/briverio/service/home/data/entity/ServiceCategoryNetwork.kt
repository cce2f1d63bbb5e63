/*
 * Holds a service category read from JSON, with a required id and name.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class ServiceCategoryNetwork (

    val id: Int,
    val name: String

)
