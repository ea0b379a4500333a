package esac.archive.nxsa.persistence.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the exposure database table.
 */
@Entity
@Table(name = "exposure", schema = "xsa")
public class Exposure implements Serializable {
	/**
	 * Sources and exposure images point at an exposure through exposure_oid.
	 */
	private Integer exposureOid;

	/**
	 * Instantiates a new exposure.
	 */
	public Exposure() {
	}

	/**
	 * Gets the exposure oid.
	 *
	 * @return the exposure oid
	 */
	@SequenceGenerator(name = "generator", sequenceName = "xsa.exposure_exposure_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "exposure_oid", unique = true, nullable = false)
	public Integer getExposureOid() {
		return exposureOid;
	}

	/**
	 * Sets the exposure oid.
	 *
	 * @param exposureOid the new exposure oid
	 */
	public void setExposureOid(final Integer exposureOid) {
		this.exposureOid = exposureOid;
	}

}
