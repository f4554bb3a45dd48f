// Stand-in for Tapsell Plus's error model.
package ir.tapsell.plus.model;

/**
 * Only the message has a getter; toString shows both values.
 */
public class TapsellPlusErrorModel {
    private final String responseId;
    private final String errorMessage;

    public TapsellPlusErrorModel(String responseId, String errorMessage) {
        this.responseId = responseId;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "TapsellPlusErrorModel{responseId=" + responseId + ", errorMessage=" + errorMessage + "}";
    }
}
