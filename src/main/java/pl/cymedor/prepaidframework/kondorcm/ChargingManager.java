/*
 * Implements the charging-manager facade on top of remote charging SCF instances reached over
 * CORBA. The constructor validates the Config and turns the naming-service reference into a naming
 * context. It resolves one IpChargingManager reference per configured instance name and only then
 * builds the SessionPool from those references and the ORB. createChargingSession opens no session
 * itself: it takes a pooled session, hands it the application's session object and returns that
 * session's id. Each configuration or lookup failure raises a "configFailure" alarm before
 * throwing.
 */
package pl.cymedor.prepaidframework.kondorcm;

import com.appium.core.xee.XEE;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.telvivex.cs.IpChargingManager;
import org.telvivex.cs.IpChargingManagerHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

import pl.cymedor.commons.NotImplementedException;
import pl.cymedor.commons.alarms.AlarmHandlerFactory;
import pl.cymedor.commons.alarms.IAlarmHandler;
import pl.cymedor.commons.config.ConfigurationException;
import pl.cymedor.prepaidframework.api.charging.IAppChargingManager;
import pl.cymedor.prepaidframework.api.charging.IAppChargingSession;
import pl.cymedor.prepaidframework.api.charging.IChargingManager;
import pl.cymedor.prepaidframework.api.exceptions.CommonException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidAccountException;
import pl.cymedor.prepaidframework.api.exceptions.InvalidUserException;
import pl.cymedor.prepaidframework.api.types.Address;
import pl.cymedor.prepaidframework.api.types.ChargingSessionID;
import pl.cymedor.prepaidframework.api.types.CommonExceptionType;
import pl.cymedor.prepaidframework.api.types.CorrelationID;
import pl.cymedor.prepaidframework.api.types.MerchantAccountID;

@XEE.RemoteEndpoint(pl.cymedor.prepaidframework.api.charging.IChargingManager.class)
public class ChargingManager implements IChargingManager {
	static private Log logger = LogFactory.getLog(ChargingManager.class);
	private int totalNodeNumber; // number of Kondor Charging SCF instances
	
	private org.omg.CORBA.ORB orb;
	private String nsIOR;
	/**
	 * Indexed like config.instanceName; slot i holds the reference resolved from the i-th name.
	 */
	private IpChargingManager manager[];
	private SessionPool pool;
	private Config config;
	
	public ChargingManager(Config config) throws ConfigurationException{
		if (logger.isDebugEnabled()) logger.debug("ChargingManager instance created.");
		// Validation runs before any field is set or the ORB is created, so a rejected Config
		// throws before any remote contact.
		validateConfig(config);
		this.config = config;
		
		// initialization 
		totalNodeNumber = config.instanceNumber;
		nsIOR = config.namingServiceIOR;
		if (logger.isDebugEnabled()) logger.debug("Number of Kondor Charging SCFs: " + totalNodeNumber);
		manager = new IpChargingManager[totalNodeNumber];

		/**
		 * Kondor communication & session pool initialization
		 */	
		corbaInit();
		// Must follow corbaInit, because the pool opens its first sessions through the references
		// and ORB that corbaInit fills in.
		pool = new SessionPool(manager, orb, config);
	}
	
	public ChargingSessionID createChargingSession(IAppChargingSession appChargingSession, 
			String sessionDescription, MerchantAccountID merchantAccount, Address user, CorrelationID correlationId) 
	throws CommonException, InvalidUserException, InvalidAccountException {		
		if (logger.isDebugEnabled()) logger.debug("createChargingSession called.");
		try {
			// The pool returns the session already marked busy for appChargingSession; only its
			// stored session id goes back to the caller.
			return pool.getSession(appChargingSession).getKondorCMsessionId();
		} catch (SessionCreationException e) {
			// The pool throws this both when it has no node at all and when no idle session could
			// be made on the chosen node. Both cases reach the caller as P_RESOURCES_UNAVAILABLE
			// with the pool's message.
			throw new CommonException(CommonExceptionType.P_RESOURCES_UNAVAILABLE, e.getMessage());
		}
	}

	public Config getConfig() {
		return config;
	}

	public void setCallback(IAppChargingManager appInterface) throws CommonException {
		logger.warn("unexpected setCallback.");
		throw new NotImplementedException();
	}
	
	private void corbaInit() {	
		if (logger.isDebugEnabled()) logger.debug("createChargingSession called.");
		String[] args = null;
		java.util.Properties props = null;
		orb = org.omg.CORBA.ORB.init(args, props);
		org.omg.CORBA.Object objRef;
		// namingServiceIOR is a stringified object reference; narrowing it to NamingContextExt
		// allows lookups by plain string names with resolve_str.
		objRef = orb.string_to_object(nsIOR);
		org.omg.CosNaming.NamingContextExt ncRef = 
			org.omg.CosNaming.NamingContextExtHelper.narrow(objRef);
		if (logger.isDebugEnabled()) logger.debug("Connection to NameingContext successful");
		
		// validateConfig made instanceName.length equal instanceNumber, which sized manager, so
		// every index is in range. A name that cannot be resolved ends the loop with a
		// ConfigurationException. corbaInit declares no checked exceptions, and the exception
		// aborts the constructor.
		for (int i=0;i<config.instanceName.length;i++) {
			try {
				String mgrName = config.instanceName[i];
				manager[i] = IpChargingManagerHelper.narrow(ncRef
						.resolve_str(mgrName));
				if (logger.isDebugEnabled()) logger.debug("Manager: " + mgrName + " fetched, " + manager[i]);
			} catch (NotFound e) {
				IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
				dh.alarm(this, "configFailure");
				throw new ConfigurationException(e.getMessage());
			} catch (CannotProceed e) {
				IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
				dh.alarm(this, "configFailure");
				throw new ConfigurationException(e.getMessage());			
			} catch (InvalidName e) {
				IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
				dh.alarm(this, "configFailure");
				throw new ConfigurationException(e.getMessage());
			}
		}		
	}
	
	/**
	 * Rules are checked in order and the first failure throws; instanceName is tested for null
	 * before its length is compared. Example: instanceNumber 2 with instanceName {"a"} passes the
	 * first four checks and fails the length comparison.
	 */
	private void validateConfig(Config config) throws ConfigurationException {		
		if (config.namingServiceIOR==null) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("namingServiceIOR is null");
		}
		if (config.responseTimeout<1) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("responseTimeout < 1");
		}
		if (config.instanceNumber<1) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("instanceNumber < 1");
		}
		if (config.instanceName==null) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("instanceName array is null");
		}
		if (config.instanceNumber!=config.instanceName.length) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("instanceName array length different than instanceNumber");
		}
		if (config.corbaTimeout<1) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("corbaTimeout < 1");
		}
		if (config.initialThreadNumber<1) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("initialThreadNumber < 1");
		}
		// This pair becomes the core and maximum sizes of SessionPool's ThreadPoolExecutor, which
		// rejects a maximum below the core size.
		if (config.maxThreadNumber<config.initialThreadNumber) {
			IAlarmHandler dh = AlarmHandlerFactory.getAlarmHandler();
			dh.alarm(this, "configFailure");
			throw new ConfigurationException("maxThreadNumber < initialThreadNumber");
		}
	}
	
	/**
	 * Settings read directly by ChargingManager and SessionPool. instanceNumber, namingServiceIOR
	 * and instanceName have no defaults, so if they are left unset, their values of 0 or null fail
	 * validation.
	 */
	public static class Config {
		public int corbaTimeout = 1000;
		public int responseTimeout = 10000; 
		public int initialThreadNumber = 10;
		public int maxThreadNumber = 10000;
		public int instanceNumber;
		public String namingServiceIOR;
		public String[] instanceName;
	}
}
