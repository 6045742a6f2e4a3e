package cn.valnevel.lib;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Plays a PCM WAV clip from the class path through Android audio, a given number of times.
 */
public class zSoundPlayer {
	private AudioTrack m_Track;
	private int m_Frames;
	private int m_Times;

	/** Loads the clip; Play() plays it times times (-1: for ever). */
	public void Load(String path, int times) {
		m_Times = times;
		byte[] wav = Utils.GetBin(path);
		if (wav == null) {
			return;
		}
		int channels = 1, rate = 8000, bits = 16;
		// RIFF chunks after the 12-byte header: "fmt " gives the format, "data" the samples.
		for (int at = 12; at + 8 <= wav.length;) {
			String id = new String(wav, at, 4);
			int size = le(wav, at + 4, 4);
			if (id.equals("fmt ")) {
				channels = le(wav, at + 10, 2);
				rate = le(wav, at + 12, 4);
				bits = le(wav, at + 22, 2);
			} else if (id.equals("data")) {
				size = Math.min(size, wav.length - at - 8);
				m_Frames = size / (channels * bits / 8);
				m_Track = new AudioTrack.Builder()
						.setAudioFormat(new AudioFormat.Builder().setSampleRate(rate)
								.setEncoding(bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT)
								.setChannelMask(channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO)
								.build())
						.setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(size).build();
				m_Track.write(wav, at + 8, size);
				return;
			}
			at += 8 + size + (size & 1);
		}
	}

	private static int le(byte[] b, int at, int count) {
		int v = 0;
		for (int i = count - 1; i >= 0; i--) {
			v = (v << 8) | (b[at + i] & 0xFF);
		}
		return v;
	}

	public void Play() {
		Play(m_Times);
	}

	/** Plays the clip from its start, times times (-1: for ever). */
	public void Play(int times) {
		if (m_Track == null) {
			return;
		}
		Stop();
		m_Track.reloadStaticData();
		m_Track.setLoopPoints(0, m_Frames, times < 0 ? -1 : times - 1);
		m_Track.play();
	}

	public void Stop() {
		if (m_Track != null && m_Track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
			m_Track.stop();
		}
	}

	public void Unload() {
		if (m_Track != null) {
			m_Track.release();
			m_Track = null;
		}
	}
}
