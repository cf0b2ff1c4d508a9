package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

/**
 * A mutable integer to object map.
 */
public interface ItemArray {

  /**
   * Gets the item for the specified index.
   *
   * @param position The index to retrieve.
   * @return The item, or {@code null} if the index isn't set.
   */
  ColorSwatch get(int position);

  /**
   * Sets the item at the specified index.
   *
   * @param position The index to update.
   * @param item The item to set.
   */
  void put(int position, ColorSwatch item);

}
