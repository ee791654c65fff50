package banner;

/** the home screen's banner slot; the home screen keeps one but no banner is shown in this build */
public final class BannerHelper {
}
