/*
 * Turns a text-only value callback into one that produces full DocumentData keyframes. getValue
 * copies the frame info, with the start and end texts in place of the documents, into the reused
 * stringFrameInfo and asks stringCallback for the text. It then writes that text and the styling
 * of one keyframe into the single documentData object and returns it. Each call mutates and
 * returns that same instance, so a result stays valid only until the next call.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

class TextKeyframeAnimation$1 extends LottieValueCallback {

    public final LottieFrameInfo stringFrameInfo;
    public final LottieValueCallback stringCallback;
    public final DocumentData documentData;

    public TextKeyframeAnimation$1(LottieFrameInfo frameInfo, LottieValueCallback lottieValueCallback, DocumentData documentData) {
        super();
        this.stringFrameInfo = frameInfo;
        this.stringCallback = lottieValueCallback;
        this.documentData = documentData;
    }

    @Override
    public final Object getValue(LottieFrameInfo frameInfo) {
        float previousFrame = frameInfo.getStartFrame();
        float nextFrame = frameInfo.getEndFrame();
        String data = ((DocumentData) frameInfo.getStartValue()).text;
        String nextData = ((DocumentData) frameInfo.getEndValue()).text;
        float linearProgress = frameInfo.getLinearKeyframeProgress();
        float interpolatedProgress = frameInfo.getInterpolatedKeyframeProgress();
        float progress = frameInfo.getOverallProgress();

        // stringFrameInfo is reused rather than allocated per frame, and set overwrites all seven
        // of its values before the callback reads them.
        LottieFrameInfo lottieFrameInfo = this.stringFrameInfo;
        lottieFrameInfo.set(previousFrame, nextFrame, data, nextData, linearProgress, interpolatedProgress, progress);
        String text = (String) this.stringCallback.getValue(lottieFrameInfo);

        // Styling comes from the second document once progress reaches 1
        DocumentData documentData = (DocumentData) (frameInfo.getInterpolatedKeyframeProgress() == 1.0f ? frameInfo.getEndValue() : frameInfo.getStartValue());

        // The choice above uses exact float equality, so progress 0.5 or 0.999 keeps the start
        // keyframe's font, size and colors, and only exactly 1.0 switches to the end keyframe.
        String fontName = documentData.fontName;
        float size = documentData.size;
        DocumentData.Justification justification = documentData.justification;
        int tracking = documentData.tracking;
        float lineHeight = documentData.lineHeight;
        float baselineShift = documentData.baselineShift;
        int color = documentData.color;
        int strokeColor = documentData.strokeColor;
        float strokeWidth = documentData.strokeWidth;
        boolean strokeOverFill = documentData.strokeOverFill;

        DocumentData doc = this.documentData;
        // The text comes from the callback and not from either keyframe, while every styling field
        // written below comes from the keyframe chosen above.
        doc.text = text;

        doc.fontName = fontName;
        doc.size = size;
        doc.justification = justification;
        doc.tracking = tracking;
        doc.lineHeight = lineHeight;
        doc.baselineShift = baselineShift;
        doc.color = color;
        doc.strokeColor = strokeColor;
        doc.strokeWidth = strokeWidth;
        doc.strokeOverFill = strokeOverFill;

        return doc;
    }
}
