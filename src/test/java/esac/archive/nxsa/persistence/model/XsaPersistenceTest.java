/*
 * Every test goes through one shared factory that is opened once before the tests and closed after
 * them, and writes through store, which commits a group of entities in its own EntityManager and
 * transaction. Reads then use a new EntityManager, so finds and queries return freshly loaded rows
 * rather than the instances just persisted. The source helper fills the fields a Source needs so
 * that tests can share an exposure across plain and catalogue sources. The last three tests expect
 * store to throw PersistenceException for a null required value, a missing catalogue source and an
 * over-long path.
 */
package esac.archive.nxsa.persistence.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores the entities through the xsa persistence unit and loads them back in a fresh EntityManager.
 * The database is taken from the system properties xsa.test.url, xsa.test.user and
 * xsa.test.password; Hibernate creates the schema for the run.
 */
public class XsaPersistenceTest {

	/**
	 * The two arrays differ in length and content, so a blob saved into the wrong column shows up
	 * as a failed array comparison.
	 */
	private static final byte[] ICON = { 1, 2, 3 };
	private static final byte[] PREVIEW = { 4, 5 };

	/**
	 * It is created in open and used by every test, so open must run before any test and close
	 * only after all of them.
	 */
	private static EntityManagerFactory emf;

	@BeforeClass
	public static void open() {
		// Each setting falls back to a local PostgreSQL database when its system property is
		// absent.
		final Map<String, String> properties = new HashMap<>();
		properties.put("javax.persistence.jdbc.url",
				System.getProperty("xsa.test.url", "jdbc:postgresql://localhost:5432/xsa_test"));
		properties.put("javax.persistence.jdbc.user", System.getProperty("xsa.test.user", "xsa"));
		properties.put("javax.persistence.jdbc.password", System.getProperty("xsa.test.password", "xsa"));
		// With create, Hibernate drops and rebuilds the tables when the factory is built, so each
		// run starts from empty tables; create_namespaces also makes the xsa schema if it does not
		// exist.
		properties.put("hibernate.hbm2ddl.auto", "create");
		properties.put("hibernate.hbm2ddl.create_namespaces", "true");
		emf = Persistence.createEntityManagerFactory("xsa", properties);
	}

	@AfterClass
	public static void close() {
		emf.close();
	}

	/** Persists the entities in one transaction, rolling it back when it fails. */
	private static void store(final Object... entities) {
		// All entities are written in one transaction, so a failure on any of them leaves none
		// committed.
		final EntityManager em = emf.createEntityManager();
		try {
			em.getTransaction().begin();
			for (final Object entity : entities) {
				em.persist(entity);
			}
			em.getTransaction().commit();
		} finally {
			// A failed persist or commit leaves the transaction active, so it is rolled back here
			// before the EntityManager is closed.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}

	/**
	 * The ra value depends on srcNum so that loaded sources can be told apart: srcNum 2 gives 10.5
	 * + 2 = 12.5, the value checked below. Both values are exact in binary, so comparing them with
	 * a delta of 0 is reliable.
	 */
	private static <T extends Source> T source(final T source, final Exposure exposure, final int srcNum) {
		source.setExposure(exposure);
		source.setSrcNum(srcNum);
		source.setRa(10.5 + srcNum);
		source.setDec(-20.25);
		return source;
	}

	@Test
	public void sourcesOfOneExposureLoadBackWithTheirExposure() {
		final Exposure exposure = new Exposure();
		final Source first = source(new Source(), exposure, 1);
		final Source second = source(new Source(), exposure, 2);
		final EpicSourceCat cat = source(new EpicSourceCat(), exposure, 3);
		store(exposure, first, second, cat);
		assertNotEquals(first.getSourceOid(), second.getSourceOid());

		final EntityManager em = emf.createEntityManager();
		try {
			// The lookup goes through Source.class, so the row comes back as its concrete type.
			final Source loaded = em.find(Source.class, second.getSourceOid());
			assertEquals(Integer.valueOf(2), loaded.getSrcNum());
			assertEquals(12.5, loaded.getRa(), 0);
			assertEquals(-20.25, loaded.getDec(), 0);
			assertEquals(exposure.getExposureOid(), loaded.getExposure().getExposureOid());

			final Source loadedCat = em.find(Source.class, cat.getSourceOid());
			// The catalogue source is found through its base class and still loads as an
			// EpicSourceCat.
			assertTrue(loadedCat instanceof EpicSourceCat);
			assertEquals(Integer.valueOf(3), loadedCat.getSrcNum());
			assertEquals(exposure.getExposureOid(), loadedCat.getExposure().getExposureOid());
		} finally {
			em.close();
		}
	}

	@Test
	public void observationImagesShareTheirObservationsKey() {
		final Observation plain = new Observation();
		final Observation withIcons = new Observation();
		final EpicObservationImage plainImage = new EpicObservationImage(plain, "obs/1/postcard.png", "obs/1/image.fits");
		final EpicObservationImage iconImage = new EpicObservationImage(withIcons, "obs/2/postcard.png", ICON, PREVIEW,
				"obs/2/image.fits");
		store(plain, withIcons, plainImage, iconImage);
		// After commit, each image carries the same oid as the observation it was built from.
		assertEquals(plain.getObservationOid(), plainImage.getObservationOid());
		assertEquals(withIcons.getObservationOid(), iconImage.getObservationOid());

		final EntityManager em = emf.createEntityManager();
		try {
			final EpicObservationImage loadedPlain = em.find(EpicObservationImage.class, plain.getObservationOid());
			assertEquals("obs/1/postcard.png", loadedPlain.getPostcardLocation());
			assertEquals("obs/1/image.fits", loadedPlain.getFitsLocation());
			// The constructor without icon arguments leaves both blob columns null.
			assertNull(loadedPlain.getIcon());
			assertNull(loadedPlain.getIconPreview());

			final EpicObservationImage loadedIcons = em.find(EpicObservationImage.class, withIcons.getObservationOid());
			assertEquals("obs/2/image.fits", loadedIcons.getFitsLocation());
			assertArrayEquals(ICON, loadedIcons.getIcon());
			assertArrayEquals(PREVIEW, loadedIcons.getIconPreview());
		} finally {
			em.close();
		}
	}

	@Test
	public void exposureImagesLoadBackByExposure() {
		final Exposure exposure = new Exposure();
		final ExposureImage first = new ExposureImage(exposure, "exp/a.png", "exp/a.fits", "exp/a_bkg.png",
				"exp/a_bkg.fits");
		final ExposureImage second = new ExposureImage(exposure, "exp/b.png", ICON, PREVIEW, "exp/b.fits",
				"exp/b_bkg.png", PREVIEW, ICON, "exp/b_bkg.fits");
		store(exposure, first, second);
		assertNotEquals(first.getExposureImageOid(), second.getExposureImageOid());

		final EntityManager em = emf.createEntityManager();
		try {
			// Ordering by postcardLocation puts exp/a.png before exp/b.png, so index 0 is the
			// first image and index 1 the second.
			final List<ExposureImage> images = em
					.createQuery("select i from ExposureImage i where i.exposure.exposureOid = :oid"
							+ " order by i.postcardLocation", ExposureImage.class)
					.setParameter("oid", exposure.getExposureOid()).getResultList();
			assertEquals(2, images.size());
			assertEquals("exp/a_bkg.fits", images.get(0).getFitsLocationBkg());
			assertNull(images.get(0).getIcon());
			final ExposureImage loaded = images.get(1);
			assertEquals(second.getExposureImageOid(), loaded.getExposureImageOid());
			assertEquals(Arrays.asList("exp/b.png", "exp/b.fits", "exp/b_bkg.png", "exp/b_bkg.fits"),
					Arrays.asList(loaded.getPostcardLocation(), loaded.getFitsLocation(),
							loaded.getPostcardLocationBkg(), loaded.getFitsLocationBkg()));
			assertArrayEquals(ICON, loaded.getIcon());
			assertArrayEquals(PREVIEW, loaded.getIconPreview());
			// The background icons were passed in the swapped order PREVIEW then ICON, which
			// catches a mapping that copies the main icon columns.
			assertArrayEquals(PREVIEW, loaded.getIconBkg());
			assertArrayEquals(ICON, loaded.getIconPreviewBkg());
		} finally {
			em.close();
		}
	}

	@Test
	public void catalogueProductsShareTheSourcesKey() {
		final Exposure exposure = new Exposure();
		final EpicSourceCat cat = source(new EpicSourceCat(), exposure, 1);
		store(exposure, cat, new EpicSourceCatFindingChart(cat, "cat/chart.png", ICON),
				new EpicSourceCatImage(cat, "cat/image.png", ICON, PREVIEW),
				new EpicSourceCatThumbnail(cat, "cat/thumb.png", ICON),
				new EpicSourceCatLightCurve(cat, "cat/lc.png", ICON, PREVIEW, "cat/lc.fits"),
				new EpicSourceCatSpectrum(cat, "cat/spec.png", ICON, "cat/spec.fits"));
		// The key is read after store, once the catalogue source has been given its generated oid;
		// every product is then looked up by that same value.
		final Integer key = cat.getSourceOid();

		final EntityManager em = emf.createEntityManager();
		try {
			final EpicSourceCatFindingChart chart = em.find(EpicSourceCatFindingChart.class, key);
			assertEquals("cat/chart.png", chart.getPostcardLocation());
			assertArrayEquals(ICON, chart.getIcon());
			// The finding chart constructor takes no preview, so that column stays null.
			assertNull(chart.getIconPreview());
			assertEquals(key, chart.getEpicSourceCat().getSourceOid());

			final EpicSourceCatImage image = em.find(EpicSourceCatImage.class, key);
			assertEquals("cat/image.png", image.getPostcardLocation());
			assertArrayEquals(PREVIEW, image.getIconPreview());

			final EpicSourceCatThumbnail thumbnail = em.find(EpicSourceCatThumbnail.class, key);
			assertEquals("cat/thumb.png", thumbnail.getPostcardLocation());
			assertArrayEquals(ICON, thumbnail.getIcon());

			final EpicSourceCatLightCurve curve = em.find(EpicSourceCatLightCurve.class, key);
			assertEquals("cat/lc.fits", curve.getFitsLocation());
			assertArrayEquals(PREVIEW, curve.getIconPreview());

			final EpicSourceCatSpectrum spectrum = em.find(EpicSourceCatSpectrum.class, key);
			assertEquals("cat/spec.png", spectrum.getPostcardLocation());
			assertEquals("cat/spec.fits", spectrum.getFitsLocation());
			assertNull(spectrum.getIconPreview());
		} finally {
			em.close();
		}
	}

	@Test
	public void requiredColumnsLeftNullAreRefused() {
		final Exposure exposure = new Exposure();
		// The exposure is committed on its own first because the failing stores below persist only
		// the child, so the exception can come only from the tested value and not from a missing
		// parent.
		store(exposure);
		final Source noRa = source(new Source(), exposure, 1);
		// This overrides the ra value set by the helper, leaving the required column empty.
		noRa.setRa(null);
		assertThrows(PersistenceException.class, () -> store(noRa));

		final EpicSourceCat cat = source(new EpicSourceCat(), exposure, 2);
		// The catalogue source is committed first, so the finding chart's failure comes only from
		// its null icon.
		store(cat);
		assertThrows(PersistenceException.class,
				() -> store(new EpicSourceCatFindingChart(cat, "cat/chart.png", null)));
	}

	@Test
	public void productWithoutCatalogueSourceCannotBeStored() {
		// A spectrum built with a null catalogue source has nothing to take its key from, and
		// storing it is expected to throw.
		assertThrows(PersistenceException.class,
				() -> store(new EpicSourceCatSpectrum(null, "cat/spec.png", ICON, "cat/spec.fits")));
	}

	@Test
	public void postcardLocationLongerThanItsColumnIsRefused() {
		final Exposure exposure = new Exposure();
		final EpicSourceCat cat = source(new EpicSourceCat(), exposure, 1);
		store(exposure, cat);
		// A path of 97 characters is expected to be longer than the postcard column allows.
		final char[] path = new char[97];
		Arrays.fill(path, 'p');
		assertThrows(PersistenceException.class,
				() -> store(new EpicSourceCatThumbnail(cat, new String(path), ICON)));
	}
}
