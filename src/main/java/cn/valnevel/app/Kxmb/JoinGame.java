package cn.valnevel.app.Kxmb;

import cn.valnevel.app.BillingInterface;
import cn.valnevel.app.GameMIDlet;

public class JoinGame extends GameMIDlet{
    // The entry point for the midlet, equivalent to main
    // in a regular java program
    public void startApp() {
        // Call the startApp method in GameMIDlet
    	try {
			super.startApp();
    	} catch(Exception e) {
			e.printStackTrace();
		}
    }
    
    public void destroyApp(boolean unconditional) {
        try {
			super.destroyApp(unconditional);
			// Runs only if super.destroyApp returns normally, because both share one try block and
			// any exception skips this exit notification.
			BillingInterface.onGameExit();
		} catch(Exception e) {}
    }
    
    public void pauseApp() {
        try {
			super.pauseApp();
		} catch(Exception e) {}
    }

	public void StartGame() {
		
	}
	public void PauseGame() {
		
	}
}
