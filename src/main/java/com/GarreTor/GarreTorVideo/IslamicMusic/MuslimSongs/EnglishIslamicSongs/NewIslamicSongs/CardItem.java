/*
 * An immutable holder of one video id, set once in the constructor and read back through
 * getVideoId.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

/**
 * The video of a card.
 */
public final class CardItem {

    private final String videoId;

    public CardItem(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
