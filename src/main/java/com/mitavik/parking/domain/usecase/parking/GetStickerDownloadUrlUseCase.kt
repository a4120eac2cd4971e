package com.mitavik.parking.domain.usecase.parking

class GetStickerDownloadUrlUseCase {

    companion object {
        private const val STICKER_DOWNLOAD_URL =
                "https://sticker.example/uploads/parking-sticker.pdf"
    }
}
