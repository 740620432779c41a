/*
 * Keeps objects saved by key, classes registered by key as a fallback, and the pay and service
 * component classes. The fallback and both components are instantiated anew on every call, not
 * cached.
 */
package oms.mmc.data;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oms.mmc.module.BaseComponent;

/**
 * 数据存储：按 key 保存的对象与登记的类，以及支付、服务组件的类
 */
public class DataStore {

	private final HashMap<String, Object> objects = new HashMap<String, Object>();
	private final HashMap<String, Class<?>> classes = new HashMap<String, Class<?>>();
	private final List<Class<?>> components = new ArrayList<Class<?>>();
	private Class<?> payComponent;
	private Class<?> serviceComponent;

	public void register(String key, Class<?> clazz) {
		classes.put(key, clazz);
	}

	public void saveObject(Object object, String key) {
		objects.put(key, object);
	}

	/**
	 * Looks up the saved object first, then builds a new instance of the class registered under
	 * the key. That instance is not stored, so each call makes another one; it returns null when
	 * neither exists.
	 */
	public Object getByKey(Context context, String key) {
		Object object = objects.get(key);
		if (object == null) {
			object = create(classes.get(key), context);
		}
		return object;
	}

	public void setPayComponent(Class<?> clazz) {
		payComponent = clazz;
	}

	public void addComponent(Class<?> clazz) {
		components.add(clazz);
	}

	public void setServiceComponent(Class<?> clazz) {
		serviceComponent = clazz;
	}

	/**
	 * A new pay component is built for each call, attached to the given activity.
	 */
	public Object getPayDialog(Activity activity) {
		return create(payComponent, activity);
	}

	public Object getStateHelper(Activity activity) {
		return create(serviceComponent, activity);
	}

	/**
	 * Needs a public no-argument constructor; any failure to instantiate returns null rather than
	 * throwing.
	 */
	private static Object create(Class<?> clazz, Context context) {
		if (clazz == null) {
			return null;
		}
		try {
			Object object = clazz.newInstance();
			// A BaseComponent is attached only when the context is an Activity; otherwise it is
			// returned unattached.
			if (object instanceof BaseComponent && context instanceof Activity) {
				((BaseComponent) object).attach((Activity) context);
			}
			return object;
		} catch (Exception e) {
			return null;
		}
	}
}
