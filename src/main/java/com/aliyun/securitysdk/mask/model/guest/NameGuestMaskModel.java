/*
 * Masks a person's name. Input with any Chinese character goes to maskChinese, and anything else
 * goes to maskEnglish. The English path sets aside a trailing suffix, which is "Jr.", "Sr.",
 * "Jnr", "Snr" or up to four of I, V and X. It reduces up to three leading name words to initials,
 * keeps the final word, and reattaches the suffix unmasked.
 */
package com.aliyun.securitysdk.mask.model.guest;

import com.aliyun.securitysdk.mask.DataType;
import com.aliyun.securitysdk.util.CharUtil;
import com.aliyun.securitysdk.util.SensitiveDataUtil;

/**
 * 
 * 姓名脱敏模型（游客模式）
 * <p>
 * 支持中文、英文名的脱敏
 * 
 *
 */
public class NameGuestMaskModel extends AbstractGuestMaskModel {

	@Override
	public DataType getDataType() {
		return DataType.Name;
	}

    /**
     * Anything longer than four characters is never a suffix. Shorter strings must match one of
     * the four fixed forms or consist only of I, V and X, such as "III" or "IV".
     */
    private boolean isSuffix(String name) {
        if (name.length() > 4) {
            return false;
        }
        if (name.equals("Jr.") || name.equals("Sr.") || name.equals("Jnr") || name.equals("Snr")) {
            return true;
        }
        for (int i = 0; i < name.length(); ++i) {
            char c = name.charAt(i);
            if (c == 'I' || c == 'V' || c == 'X') {
                continue;
            }
            return false;
        }
        return true;
    }

	@Override
	public String doMask(String input) {
		if (CharUtil.hasChineseCharacter(input)) {
			return maskChinese(input);
		}
		return maskEnglish(input);
	}
	
	private String maskChinese(String name) {
		// A single character becomes "*". Names of five or more characters become "****" plus the
		// last character, so all long names give five characters of output.
		if (name.length() == 1) {
			return "*";
		}
        if (name.length() >= 5) {
            return "****" + name.charAt(name.length() - 1);
        }
        return SensitiveDataUtil.customizeIntraMark(name, 0, 1, ' ');
	}

	String maskEnglish(String name) {
		int lastSpace = name.lastIndexOf(' ');
		if (lastSpace == -1) {
			return SensitiveDataUtil.customizeIntraMark(name);
		}
		// A trailing space would leave an empty last word, so the name is trimmed and processed
		// again. The trim also drops leading spaces.
		if (lastSpace == name.length() - 1) {
			return maskEnglish(name.trim());
		}
		String lastName = name.substring(lastSpace + 1);
		if (!isSuffix(lastName)) {
			return maskEnglishWithoutSuffix(name);
		}
		// For example, "John Smith Jr." splits into "John Smith" and "Jr.". The first part masks
		// to "J. Smith", and the suffix is added back to give "J. Smith Jr.".
		name = name.substring(0, lastSpace);
		return maskEnglishWithoutSuffix(name) + " " + lastName;
	}

	private String maskEnglishWithoutSuffix(String name) {
		int lastSpace = name.lastIndexOf(' ');
		if (lastSpace == -1) {
			return SensitiveDataUtil.customizeIntraMark(name);
		}
		// Same trailing-space handling as maskEnglish, needed again because the suffix split can
		// leave such a name.
		if (lastSpace == name.length() - 1) {
			return maskEnglishWithoutSuffix(name.trim());
		}
		StringBuilder sb = new StringBuilder(name.length());
		// Each pass emits one initial, then skips the rest of that word and the run of spaces
		// after it. After three initials the loop stops, so further words before the last are
		// dropped. For example, "Anna Maria Lee Kay Ford" gives "A. M. L. Ford".
		for (int i = 0, nameCount = 0; i < lastSpace; ) {
			sb.append(name.charAt(i)).append('.').append(' ');
			++nameCount;
			++i;
			if (nameCount >= 3) {
				break;
			}
			while (i < lastSpace && name.charAt(i) != ' ') {
				++i;
			}
			++i;
			while (i < lastSpace && name.charAt(i) == ' ') {
				++i;
			}
		}
		sb.append(name.substring(lastSpace + 1));
		return sb.toString();
	}

}
