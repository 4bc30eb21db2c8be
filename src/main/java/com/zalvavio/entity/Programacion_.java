/*
 * Static JPA metamodel for Programacion, for use in typed Criteria queries. It links a record to
 * Cuenta, Persona and ActividadTecnica and lists its Material entries.
 */
package com.zalvavio.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Programacion.class)
public class Programacion_ { 

    public static volatile SingularAttribute<Programacion, Integer> consecutivo;
    public static volatile SingularAttribute<Programacion, Integer> idProgramacion;
    /**
     * Collection-valued, so Criteria code joins through it to filter by Material.
     */
    public static volatile ListAttribute<Programacion, Material> materialList;
    /**
     * Date-typed, so Criteria range predicates such as between or greaterThan apply to it, as they
     * do to fechaFinalizado.
     */
    public static volatile SingularAttribute<Programacion, Date> fechaEjecucion;
    public static volatile SingularAttribute<Programacion, Date> fechaFinalizado;
    public static volatile SingularAttribute<Programacion, String> reprogramacion;
    public static volatile SingularAttribute<Programacion, Cuenta> idCuenta;
    public static volatile SingularAttribute<Programacion, String> observacion;
    public static volatile SingularAttribute<Programacion, ActividadTecnica> idActtecnica;
    public static volatile SingularAttribute<Programacion, Persona> idPersona;

}
