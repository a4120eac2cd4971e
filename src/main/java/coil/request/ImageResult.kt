/*
 * Declares the sealed result type of an image load, whose `a()` returns the request behind it. Its
 * nested `Metadata` records how the image was loaded and compares by value over all four fields.
 */
package coil.request

import coil.decode.DataSource
import coil.memory.MemoryCache

sealed class ImageResult {
    /** Returns the [ImageRequest] of this result. */
    abstract fun a(): ImageRequest


    /** Metadata about how an image was loaded. */
    class Metadata(
        val memoryCacheKey: MemoryCache.Key?,
        val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata) return false
            if (memoryCacheKey != other.memoryCacheKey) return false
            if (isSampled != other.isSampled) return false
            if (dataSource != other.dataSource) return false
            if (isPlaceholderMemoryCacheKeyPresent != other.isPlaceholderMemoryCacheKeyPresent) return false
            return true
        }

        override fun hashCode(): Int {
            // A null key adds 0, and each later field is folded in as `31 * result + hash`, with
            // booleans counting as 1 or 0. For example, a null key with `isSampled` true gives
            // 31*0+1 = 1 before `dataSource` is added.
            var result = memoryCacheKey?.hashCode() ?: 0
            result = 31 * result + (if (isSampled) 1 else 0)
            result = 31 * result + dataSource.hashCode()
            result = 31 * result + (if (isPlaceholderMemoryCacheKeyPresent) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Metadata(memoryCacheKey=$memoryCacheKey, isSampled=$isSampled, dataSource=$dataSource, isPlaceholderMemoryCacheKeyPresent=$isPlaceholderMemoryCacheKeyPresent)"
        }
    }

}
