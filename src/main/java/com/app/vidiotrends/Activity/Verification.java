package com.app.vidiotrends.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the splash screen; its content is not part of this tree.
 */
public class Verification extends AppCompatActivity {
}
