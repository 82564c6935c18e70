package com.briralin.circlegently.guideemy.my11circle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the splash leads to, after the timer or when an interstitial is closed. The first
 * commit gives it no content.
 */
public class SecMainActivity extends AppCompatActivity {
}
