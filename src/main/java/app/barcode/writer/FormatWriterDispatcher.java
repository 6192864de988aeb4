/*
 * Turns a text payload into a BitMatrix by picking a ZXing writer for the requested BarcodeFormat
 * and passing every argument to it unchanged. The four-argument encode calls the five-argument one
 * with null hints. A new writer is built on each call, so the dispatcher keeps no state between
 * calls.
 */
package app.barcode.writer;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Picks the writer for the requested barcode format and delegates encoding to it.
 */
public final class FormatWriterDispatcher implements Writer {
    /**
     * Holds no fields, so every instance behaves the same.
     */
    public FormatWriterDispatcher() {
    }

    /**
     * Passes null hints, leaving option handling to the chosen writer when the caller supplies
     * none.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType,?> hints)
            throws WriterException {

        // The switch assigns this exactly once: every case sets it before break, and the default
        // throws, so it is always set at the return.
        Writer writer;
        // Switching on a null format throws NullPointerException before any writer is built.
        switch (format) {
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Formats with no case here, such as MAXICODE or RSS_14, fail with an unchecked
            // IllegalArgumentException rather than WriterException, so a caller that catches only
            // WriterException will not catch it.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The same format is passed on, so the delegate sees the value it was chosen for. Width,
        // height and hints are not checked here.
        return writer.encode(contents, format, width, height, hints);
    }

}
