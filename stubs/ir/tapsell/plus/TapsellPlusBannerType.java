// Stand-in for Tapsell Plus's banner sizes.
package ir.tapsell.plus;

public enum TapsellPlusBannerType {
    BANNER_320x50
}
