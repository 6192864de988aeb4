/*
 * Jackson names sit on the backing fields, and the JSON id maps to serverId; both properties
 * default to empty.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

data class SCSkillApi(
    @field:JsonProperty("id")
    var serverId: String = "",
    @field:JsonProperty("name")
    var name: String = ""
)
