package com.stepstone.base.core.common.cryptography

/**
 * The hashing collaborator of the event reporting; the event components share one instance.
 */
class HashGenerator
