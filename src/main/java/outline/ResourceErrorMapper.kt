package outline

/**
 * The error mapper of [mappers.ResourceErrorMapper], under the name this package's callers use.
 */
typealias ResourceErrorMapper = mappers.ResourceErrorMapper
