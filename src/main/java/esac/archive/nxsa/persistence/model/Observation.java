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
 * The persistent class for the observation database table.
 */
@Entity
@Table(name = "observation", schema = "xsa")
public class Observation implements Serializable {
	/**
	 * The EpicObservationImage of an observation shares this key.
	 */
	private Integer observationOid;

	/**
	 * Instantiates a new observation.
	 */
	public Observation() {
	}

	/**
	 * Gets the observation oid.
	 *
	 * @return the observation oid
	 */
	@SequenceGenerator(name = "generator", sequenceName = "xsa.observation_observation_oid_seq")
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
	@Column(name = "observation_oid", unique = true, nullable = false)
	public Integer getObservationOid() {
		return observationOid;
	}

	/**
	 * Sets the observation oid.
	 *
	 * @param observationOid the new observation oid
	 */
	public void setObservationOid(final Integer observationOid) {
		this.observationOid = observationOid;
	}

}
