package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

/**
 * What hosts an AnimatedPopup.
 */
public interface PopupHost {
}
