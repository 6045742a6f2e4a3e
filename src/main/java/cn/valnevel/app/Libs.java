package cn.valnevel.app;

import cn.valnevel.lib.Utils;
import cn.valnevel.lib.cCP;

import java.nio.charset.StandardCharsets;

/**
 * Places of the 480x800 layout (A_XY.xys), and the question library of one subject.
 *
 * A library is a UTF-8 text resource /questions/libN.txt, N the 0-based subject, one question a
 * line: question|answer 1|answer 2|answer 3|answer 4|index of the right answer (0 to 3)|explanation
 */
public class Libs implements A_XY {
	private static Subject[] s_Subjects;

	/** {X, Y} of row i. */
	public static int[] getAnchorXY(int i) {
		return new int[] { xys[i][X], xys[i][Y] };
	}

	/** {X0, Y0, W, H} of row i. */
	public static int[] getTouchRect(int i) {
		return new int[] { xys[i][X0], xys[i][Y0], xys[i][W], xys[i][H] };
	}

	public static void Load(int subject) {
		byte[] bin = Utils.GetBin("/questions/lib" + subject + ".txt");
		String[] lines = cCP.Split(new String(bin, StandardCharsets.UTF_8).trim(), "\n");
		s_Subjects = new Subject[lines.length];
		for (int i = 0; i < lines.length; i++) {
			String[] f = cCP.Split(lines[i].trim(), "|");
			Subject s = new Subject();
			s.question = f[0];
			s.answers = new String[] { f[1], f[2], f[3], f[4] };
			s.rightAnswerID = Integer.parseInt(f[5]);
			s.explain = f[6];
			s_Subjects[i] = s;
		}
	}

	/** Question n of the loaded library; past its end the questions come round again. */
	public static Subject GetSubject(int n) {
		return s_Subjects[n % s_Subjects.length];
	}

	public static void Unload() {
		s_Subjects = null;
	}
}
