package com.obnofen.pong;

// Stand-in for an ads service: it shows no ads
public class DummyAdsController implements AdsController {
}
