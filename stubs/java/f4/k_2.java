/* Stand-in: the obfuscated name of com.bumptech.glide.manager.RequestManagerTreeNode. */
package f4;

import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Stand-in: the obfuscated name of com.bumptech.glide.manager.RequestManagerTreeNode. */
public interface k_2 extends RequestManagerTreeNode {
}
