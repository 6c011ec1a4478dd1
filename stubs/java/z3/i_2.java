/* Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.DownsampleStrategy; hands on to a real strategy. */
package z3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in: the obfuscated name of com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
 * hands on to a real strategy.
 */
public class i_2 extends DownsampleStrategy {
    private final DownsampleStrategy strategy;

    public i_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }

    @Override
    public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
    }
}
