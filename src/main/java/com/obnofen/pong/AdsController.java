package com.obnofen.pong;

// Handed in by a platform that shows ads
public interface AdsController {
}
