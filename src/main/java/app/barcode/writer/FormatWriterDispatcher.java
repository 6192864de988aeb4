package app.barcode.writer;

import java.util.Map;

import app.barcode.aztec.AztecWriter;
import app.barcode.common.BitMatrix;
import app.barcode.datamatrix.DataMatrixWriter;
import app.barcode.linear.CodabarWriter;
import app.barcode.linear.Code128Writer;
import app.barcode.linear.Code39Writer;
import app.barcode.linear.Code93Writer;
import app.barcode.linear.Ean13Writer;
import app.barcode.linear.Ean8Writer;
import app.barcode.linear.ItfWriter;
import app.barcode.linear.UpcAWriter;
import app.barcode.linear.UpcEWriter;
import app.barcode.pdf417.Pdf417Writer;
import app.barcode.qrcode.QrCodeWriter;

/**
 * Picks the writer for the requested barcode format and delegates encoding to it.
 */
public final class FormatWriterDispatcher implements Writer {
    /**
     * The dispatcher holds no state. A new writer is built on each call, so nothing carries over
     * between calls or threads.
     */
    public FormatWriterDispatcher() {
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width, int height,
                            Map<EncodeHintType,?> hints)
            throws WriterException {

        // A null format makes the switch throw NullPointerException before any case or the default
        // is reached.
        Writer writer;
        switch (format) {
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case UPC_A:
                writer = new UpcAWriter();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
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
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Formats with no case here get an unchecked IllegalArgumentException rather than a
            // WriterException, so callers catching only WriterException will not see it.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The contents, size and hints are passed through unchecked. The format is passed on as
        // well, so the chosen writer gets the same request the dispatcher saw.
        return writer.encode(contents, format, width, height, hints);
    }

}
