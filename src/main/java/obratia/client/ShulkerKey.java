/*
 * Identifies a peeked shulker box by the container menu id and slot it sits in, plus the slot
 * indices walked through nested boxes to reach it. Its value equality lets it serve as a map key.
 */
package obratia.client;

import java.util.Arrays;

public final class ShulkerKey {
    public final int rootMenuId;
    public final int rootSlotIndex;
    public final int[] path;

    public ShulkerKey(int rootMenuId, int rootSlotIndex, int[] path) {
        this.rootMenuId = rootMenuId;
        this.rootSlotIndex = rootSlotIndex;
        // A null path becomes an empty array, so root keys built with null compare equal to each
        // other.
        this.path = path == null ? new int[0] : path;
    }

    /**
     * Returns a new key one level deeper; for example, a path of [3] with child(5) gives [3, 5],
     * and this key is unchanged.
     */
    public ShulkerKey child(int slotIndex) {
        int[] np = Arrays.copyOf(path, path.length + 1);
        np[np.length - 1] = slotIndex;
        return new ShulkerKey(rootMenuId, rootSlotIndex, np);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShulkerKey k)) return false;
        return rootMenuId == k.rootMenuId
                && rootSlotIndex == k.rootSlotIndex
                && Arrays.equals(path, k.path);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(rootMenuId);
        result = 31 * result + Integer.hashCode(rootSlotIndex);
        result = 31 * result + Arrays.hashCode(path);
        return result;
    }

    @Override
    public String toString() {
        return "ShulkerKey{" + rootMenuId + ":" + rootSlotIndex + " " + Arrays.toString(path) + "}";
    }
}
