package app.image;

import ek.d_2;

public abstract class HostedImageSource extends AbstractImageSource {
    // Hosts to pick from
    public final String[] hosts;

    @SuppressWarnings("WeakerAccess")
    public HostedImageSource(String host, int kind, int quality, int ttl, String suffix, String[] hosts) {
        // Host comes first here, but the superclass constructor takes kind first and host fourth.
        super(kind, quality, ttl, host, suffix);

        this.hosts = hosts;
    }

    /**
     * Builds the effective host URL for the given {@link d_2}.
     */
    public abstract String buildHostUrl(d_2 source);
}
