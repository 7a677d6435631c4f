// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontProviderHelper under its short name: the real helper.
package I2;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public class B_2 extends FontRequestEmojiCompatConfig.FontProviderHelper {
}
