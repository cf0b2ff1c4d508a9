package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import java.util.Arrays;

/**
 * A {@link ItemArray} implementation backed by a simple {@link ColorSwatch}[].
 */
public final class SparseItemArray implements ItemArray {

  /**
   * Allocated with length capacity on the first in-range put. It stays null until then.
   */
  private ColorSwatch[] items;
  /**
   * One past the highest index that ever got a non-null item. Storing null never lowers it.
   */
  private int size;
  private int capacity;

  /**
   * Creates an empty instance with the default initial capacity.
   */
  public SparseItemArray() {
    this(10);
  }

  /**
   * Creates an empty instance with the specified initial capacity.
   * @param capacity The capacity of the instance. Positions up to (but excluding) this value are
   *     supported.
   */
  public SparseItemArray(int capacity) {
    // Fixed for the instance's life. Puts outside [0, capacity) are dropped silently.
    this.capacity = capacity;
  }

  @Override
  public final ColorSwatch get(int position) {
    // Indexes outside [0, size) return null even if an item was stored there as null.
    return position >= 0 && position < size && items != null ? items[position] : null;
  }

  @Override
  public final void put(int position, ColorSwatch item) {
    if (position >= 0 && position < capacity) {
      if (items == null) {
        items = new ColorSwatch[capacity];
      }
      items[position] = item;
      // On an empty array, put(3, x) makes size 4. A later put(5, null) stores null and leaves
      // size at 4.
      if (item != null && position >= size) {
        size = position + 1;
      }
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other == null || !getClass().equals(other.getClass())) {
      return false;
    }

    SparseItemArray that = (SparseItemArray) other;
    // Arrays.equals also compares lengths, so instances with different capacities are never equal.
    // An instance that was never written, with a null array, never equals one that was.
    return EqualityUtils.equal(size, that.size)
        && Arrays.equals(items, that.items);
  }

  @Override
  public final int hashCode() {
    return HashUtils.hash(size + 851, items);
  }

  @Override
  public final String toString() {
    String s = getClass().getName() + "{";
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        s += ", ";
      }
      if (items[i] == null) {
        s += i + ":null";
      } else {
        s += i + ":" + items[i].toString();
      }
    }
    s += "}";
    return s;
  }

}
