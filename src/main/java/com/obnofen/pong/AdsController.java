/*
 * Declares no members; DummyAdsController implements it without adding any.
 */
package com.obnofen.pong;

public interface AdsController {
}
