// Stand-in for the ad network's banner request (ad services are not rebuilt).
package unnamed;

public final class BannerRequest {
    private BannerRequest() {
    }

    public static final class Builder {
        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
