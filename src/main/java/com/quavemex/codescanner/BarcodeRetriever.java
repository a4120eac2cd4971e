/*
 * Declares no methods; the scanner fragment casts its implementer to BarcodeActivity.
 */
package com.quavemex.codescanner;

public interface BarcodeRetriever {
}
