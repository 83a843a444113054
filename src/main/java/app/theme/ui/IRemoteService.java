/*
 * Binder interface with no methods of its own. Stub attaches itself under DESCRIPTOR so
 * queryLocalInterface finds it within the same process. asInterface returns that local object, or
 * otherwise a wrapper that only exposes the binder; for a null binder it returns null.
 */
package app.theme.ui;

import android.os.*;

public interface IRemoteService extends IInterface {
	abstract class Stub extends Binder implements IRemoteService {
		static final String DESCRIPTOR = "app.theme.ui.IRemoteService";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IRemoteService asInterface(final IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IRemoteService ? (IRemoteService) local : new IRemoteService() {
				@Override
				public IBinder asBinder() {
					return binder;
				}
			};
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
