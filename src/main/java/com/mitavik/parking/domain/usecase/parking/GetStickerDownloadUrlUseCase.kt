package com.mitavik.parking.domain.usecase.parking

class GetStickerDownloadUrlUseCase {

    /**
     * The address of the parking sticker PDF that users print or share.
     */
    operator fun invoke(): String = STICKER_DOWNLOAD_URL

    companion object {
        private const val STICKER_DOWNLOAD_URL =
                "https://sticker.example/uploads/parking-sticker.pdf"
    }
}
