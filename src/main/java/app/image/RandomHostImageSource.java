package app.image;

import ek.d_2;

/**
 * Uses a list of hosts and chooses one randomly for each URL.
 */
public final class RandomHostImageSource extends HostedImageSource {

    @SuppressWarnings("WeakerAccess")
    public RandomHostImageSource(String host, int kind, int quality, int ttl, String suffix, String[] hosts) {
        super(host, kind, quality, ttl, suffix, hosts);
    }

    @Override
    public final String buildHostUrl(d_2 source) {
        // hosts must be non-empty, since nextInt(0) throws; unlike buildUrl, no "/" follows the
        // host.
        return hosts[random.nextInt(hosts.length)]
                + source.c + "/" + source.a + "/" + source.b + suffix;
    }
}
