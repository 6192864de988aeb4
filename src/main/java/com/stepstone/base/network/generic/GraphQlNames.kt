package com.stepstone.base.network.generic

// The GraphQL responses stand in the request files under these names as well.

typealias GraphQlResponse<T> = SCGraphQlResponse<T>

typealias MutationResponse = SCMutationResponse

typealias SCMutationRequest<T> = SCGraphQlResponse<T>
