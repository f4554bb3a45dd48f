// Stand-in for Tapsell Plus's ad model: one answered ad request (response id, zone id).
package ir.tapsell.plus.model;

/**
 * Two models are equal when their response ids match, whatever their zone ids.
 */
public class TapsellPlusAdModel {
    private final String responseId;
    private final String zoneId;

    public TapsellPlusAdModel(String responseId, String zoneId) {
        this.responseId = responseId;
        this.zoneId = zoneId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getZoneId() {
        return zoneId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TapsellPlusAdModel && responseId.equals(((TapsellPlusAdModel) o).responseId);
    }

    @Override
    public int hashCode() {
        return responseId.hashCode();
    }

    @Override
    public String toString() {
        return "TapsellPlusAdModel{responseId=" + responseId + ", zoneId=" + zoneId + "}";
    }
}
