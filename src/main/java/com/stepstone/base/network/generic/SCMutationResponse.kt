package com.stepstone.base.network.generic

/**
 * The answer to a GraphQL mutation whose result data the app does not read; only its errors count.
 */
open class SCMutationResponse : SCGraphQlResponse<Any>()
