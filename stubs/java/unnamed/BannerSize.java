// Stand-in for the ad network's banner size (ad services are not rebuilt).
package unnamed;

public final class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);

    public final int width;
    public final int height;

    private BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
